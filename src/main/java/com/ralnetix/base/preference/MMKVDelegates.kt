/*
 * Three extension functions on MMKV each return a ReadWriteProperty bound to one key, so a
 * property declared with `by` reads and writes that key directly. The delegate keeps no copy of
 * its own: every read goes to MMKV and every assignment writes to it. thisRef and property are
 * ignored, so two properties given the same key share one stored value.
 */
package com.ralnetix.base.preference

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over one MMKV key each: reading decodes the stored value (default when the
 * key is absent), writing encodes it at once.
 */
fun MMKV.string(key: String, defaultValue: String?): ReadWriteProperty<Any, String?> =
    object : ReadWriteProperty<Any, String?> {
        // A null defaultValue lets a read of an absent key return null.
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = decodeString(key, defaultValue)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            encode(key, value)
        }
    }

fun MMKV.int(key: String, defaultValue: Int): ReadWriteProperty<Any, Int> =
    object : ReadWriteProperty<Any, Int> {
        // For example, if the key was never written and defaultValue is 0, the read gives 0.
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = decodeInt(key, defaultValue)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            encode(key, value)
        }
    }

fun MMKV.boolean(key: String, defaultValue: Boolean): ReadWriteProperty<Any, Boolean> =
    object : ReadWriteProperty<Any, Boolean> {
        // As with the other two delegates, the key alone decides which stored value is read.
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = decodeBool(key, defaultValue)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            encode(key, value)
        }
    }
