package com.google.android.gms.ads.reward;

/**
 * Callback interface with seven methods. Only a_ and a(RewardItem) receive data.
 */
public interface c {
    void a();

    void a(RewardItem item);

    void a_(int code);

    void c();

    void d();

    void e();

    void m_();
}
