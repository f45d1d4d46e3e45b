/* Stand-in for the mobile ads SDK's ad listener (no ad server here): see the README. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public abstract void onAdClosed();
}
