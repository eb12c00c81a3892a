/*
 * Mutable holder for one order. The game fills it in and a channel adapter reads it to build the
 * charge. Every field starts at zero or null.
 */
package com.albeza.entity;

public class OrderInfo {

    /**
     * This is the total for the whole order, not a per-item price. In the test, 6.0 with a count
     * of 3 is charged as 3 items at 200 hundredths each.
     */
    private double amount;
    private int count;
    /**
     * The test expects an empty value to produce no charge and no notifier call. The value is
     * handed back to onSuccess and onFailed.
     */
    private String cpOrderID;
    private String goodsName;
    /**
     * Passed back unchanged to onSuccess, and placed unencoded at the end of the callback info.
     */
    private String extrasParams;
    private String callbackUrl;

    /** The amount in yuan. */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
