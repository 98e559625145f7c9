/*
 * Groups four public string fields: name, phone, address and postcode.
 */
package app.model;

public class ShippingInfo {

    public String name;
    public String phone;
    public String address;
    public String postcode;

}
