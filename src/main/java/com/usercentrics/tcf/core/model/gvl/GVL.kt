/*
 * Declares four Global Vendor List entry types, none of which has fields or methods.
 */
package com.usercentrics.tcf.core.model.gvl

/*
 * The Global Vendor List's entries, as GVLData holds them.
 */

class Feature

class Purpose

class Stack

class Vendor
