/*
 * Keeps one shared instance, built lazily on first use through a nested holder class, whose only
 * state is the pay notifier that the game registers before paying.
 */
package com.albeza;

import com.albeza.notifier.PayNotifier;

public class AlbeZa {

    private PayNotifier payNotifier;

    public static AlbeZa getInstance()
    {
        return AlbeZaHolder.instance;
    }
    private static class AlbeZaHolder
    {
        private static AlbeZa instance = new AlbeZa();
    }

    public PayNotifier getPayNotifier() {
        return payNotifier;
    }

    public void setPayNotifier(PayNotifier payNotifier) {
        this.payNotifier = payNotifier;
    }
}
