package com.google.android.gms.ads.f;

import com.google.android.gms.ads.d_2;

public interface c_2 {

    /**
     * Overloads a: this form takes a d, the other an ID and d_2.
     */
    void a(d adListener);

    void a(String adUnitID, d_2 request);

    boolean J();

    void r();

}
