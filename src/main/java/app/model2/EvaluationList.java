/*
 * Wraps the evaluateList array of Evaluation objects; left null if the key is absent.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluationList {
    @Expose
    @SerializedName("evaluateList")
    public List<Evaluation> evaluateList;
}
