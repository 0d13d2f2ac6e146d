/*
 * Declares a final subclass of v_2 that adds no fields or methods.
 */
package app.mapper;

import androidx.fragment.app.v_2;

public final class PlaceholderMapper extends v_2 {
}
