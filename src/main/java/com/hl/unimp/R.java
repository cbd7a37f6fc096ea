package com.hl.unimp;

public final class R {
    private R() {
    }
}
