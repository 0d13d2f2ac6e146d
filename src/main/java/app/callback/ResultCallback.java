/*
 * Single-method callback that hands an AppException to onResult.
 */
package app.callback;

import app.exception.AppException;

public interface ResultCallback {

    void onResult(AppException appException);
}
