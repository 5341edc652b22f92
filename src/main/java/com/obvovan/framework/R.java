package com.obvovan.framework;

public final class R {
}
