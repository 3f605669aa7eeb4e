package com.google.android.gms.ads.reward;

/**
 * Callback interface with seven methods. Only a_ and a(a_2) receive data.
 */
public interface c {
    void a();

    void a(a_2 item);

    void a_(int code);

    void c();

    void d();

    void e();

    void m_();
}
