package com.brabelix.ui.viewmodel;

/**
 * One plan of the stored "myPlan" config, read by Gson (field names as written).
 * JSON fields of each plan object: "id" (int), "name", "productName", "price" (int, rupees),
 * "salePrice" (int, the struck-out price), "type" (int: 0 days, 1 months, 2 life time), "planTime" (int,
 * days or months by type). "select" is only the list's selection flag.
 */
public class Subscription {
    public int id;
    public String name;
    public String productName;
    public Integer price;
    public Integer salePrice;
    public int type;
    public int planTime;
    public boolean select;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getProductName() {
        return productName;
    }

    public final Integer getPrice() {
        return price;
    }

    public final Integer getSalePrice() {
        return salePrice;
    }

    public final int getType() {
        return type;
    }

    public final int getPlanTime() {
        return planTime;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }
}
