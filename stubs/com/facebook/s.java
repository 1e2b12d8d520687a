package com.facebook;

/** Stand-in for the Facebook SDK's exception (no SDK here). */
public class s extends RuntimeException {
}
