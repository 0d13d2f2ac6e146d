/*
 * Adapts a callback object to an androidx Observer so it can be registered on LiveData. Both
 * fields are final, so one instance always takes the same branch of onChanged. That branch either
 * invokes the object as a Kotlin Function1 or calls a on it as ii.e_2. The numbered branches
 * differ only in whether they pass target to i_2.f before invoking. Nothing is transformed or
 * filtered, so the callback sees exactly the value and the call count the LiveData delivers.
 */
package app.ui.presentation;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

import xh.i_2;

// Forwards each observed value to the wrapped callback; kind selects the call site
public final class ObserverAdapter implements Observer {

    /**
     * Picks the branch in onChanged. The target type must match: kinds 0 through 22 cast it to
     * Kotlin's Function1, and any other value casts it to ii.e_2. A mismatch throws ClassCastException on the
     * first emitted value.
     */
    public final int kind;

    /**
     * Its type is not checked in the constructor. The first check is the cast inside onChanged, so
     * a wrong type only fails once a value is emitted, not at registration.
     */
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every numbered kind forwards obj unchanged through invoke, including a null emitted by
        // the LiveData.
        switch (kind) {

            // Kinds 22, 20, 17, 7 and 2 pass target to i_2.f before invoking. Every other kind
            // from 0 to 22 invokes directly.
            case 22: {
                Function1 tmp0 = (Function1) target;
                i_2.f("$tmp0", tmp0);
                tmp0.invoke(obj);
                break;
            }
            case 20: {
                Function1 tmp0 = (Function1) target;
                i_2.f("$tmp0", tmp0);
                tmp0.invoke(obj);
                break;
            }

            case 17: {
                Function1 tmp0 = (Function1) target;
                i_2.f("$tmp0", tmp0);
                tmp0.invoke(obj);
                break;
            }

            case 7: {
                Function1 tmp0 = (Function1) target;
                i_2.f("$tmp0", tmp0);
                tmp0.invoke(obj);
                break;
            }

            case 2: {
                Function1 tmp0 = (Function1) target;
                i_2.f("$tmp0", tmp0);
                tmp0.invoke(obj);
                break;
            }

            // From here on, the numbered branches skip i_2.f and go straight to invoke.
            case 19: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 16: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 15: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 8: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 14: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 6: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 5: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 1: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 18: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 3: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 0: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 10: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 12: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 9: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 13: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 4: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 11: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            case 21: {
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(obj);
                break;
            }

            // This branch runs for negative kinds and for kinds above 22, such as -1 or 23.
            // Because it is the last branch, it needs no break. It calls a on the ii.e_2 target
            // with the raw value.
            default: {
                ii.e_2 tmp0 = (ii.e_2) target;
                tmp0.a(obj);
            }
        }
    }
}
