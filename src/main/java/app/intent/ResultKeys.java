/*
 * Holds the fixed result key string "my_result_key" in an instance field.
 */
package app.intent;

public final class ResultKeys {
    public final String resultKey;

    public ResultKeys() {
        this.resultKey = "my_result_key";
    }
}
