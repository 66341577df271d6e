/*
 * Describes one licence: an expiry flag, a quantity, classification strings, a key and an ID, plus
 * a nested ProductInfo.
 */
package com.ralravel.android.models;

public class License {
    public boolean isExpired;
    public int licenseQuantity;
    public String category;
    public String subCategory;
    public String deviceType;
    public String product;
    public String key;
    public String id;
    public ProductInfo productInfo;

}
