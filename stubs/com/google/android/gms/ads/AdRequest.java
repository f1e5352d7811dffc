// Stand-in for the mobile-ads AdRequest and its builder (a_2); it asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class a_2 {
    }

    public AdRequest(a_2 builder) {
    }
}
