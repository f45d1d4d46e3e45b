package com.google.android.gms.ads.f;

public interface d {

    void A();

    void a(int errorValue);

    void M();

    void N();

    void Q();

    void i();

    void j();

    /**
     * Overloads a(int); the call is chosen by argument type, int or b_2.
     */
    void a(final b_2 adEvent);

}
