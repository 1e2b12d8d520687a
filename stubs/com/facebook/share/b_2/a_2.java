package com.facebook.share.b_2;

/** Stand-in for the Facebook SDK's share result (no SDK here). */
public class a_2 {
}
