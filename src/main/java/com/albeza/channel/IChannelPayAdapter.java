/*
 * Declares the two calls a channel adapter offers for billing an order for a game role from an
 * activity.
 */
package com.albeza.channel;

import android.app.Activity;

import com.albeza.entity.GameRoleInfo;
import com.albeza.entity.OrderInfo;

public interface IChannelPayAdapter {

    void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo);

    void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo);
}
