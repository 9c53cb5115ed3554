package com.volcengine.phone;

public final class R {
    private R() {}
}
