package com.usercentrics.sdk.v2.tcf.facade

// CommandMap hands it to the vendor-list command.
class TCFFacade
