/*
 * Wraps the list array, parsing each element as an Account; null if absent.
 */
package app.model3;

import app.model2.Account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialtyList {
    @Expose
    @SerializedName("list")
    public List<Account> list;
}
