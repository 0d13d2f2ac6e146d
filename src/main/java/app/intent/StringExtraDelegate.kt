/*
 * Supplies a read-only property delegate that returns a String extra from the intent of the
 * Activity holding the property; the extra key is the given key, or the property name when that
 * key is blank.
 */
package app.intent

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import logging.Logger

class StringExtraDelegate(
    val key: String
) {
    operator fun getValue(act: Any, property: KProperty<*>): String {
        val activity = act as Activity
        val intent: Intent = (activity as Activity).intent
        // Example: a property named userId with a blank key reads the extra named userId.
        val key = if (this.key.isNullOrBlank()) property.name else this.key
        // The extra is always read as a String
        val type: KClass<*> = String::class
        Logger.logI("T::class $type")
        val value = when {
            type == String::class -> intent.getStringExtra(key)
            type == Int::class -> intent.getIntExtra(key, 0)
            type == Boolean::class -> intent.getBooleanExtra(key, false)
            type == Serializable::class -> intent.getSerializableExtra(key)
            type == Parcelable::class -> intent.getParcelableExtra<Parcelable>(key)
            else -> throw IllegalStateException("Property ${property.name} could not be read")
        }

        // A missing extra gives null, which falls back to an empty string.
        return value as? String ?: ""
    }
}
