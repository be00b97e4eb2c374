package com.getcapacitor.community.usercentrics;

public final class R {
    private R() {}
}
