/*
 * Models an array type whose element type is generic, following the reflection GenericArrayType
 * contract; equality and hash use only the component type, so any implementation with an equal
 * component matches.
 */
package app.reflect.types

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

@ExperimentalStdlibApi
internal class GenericArrayTypeImpl(@JvmField val componentType: Type) : GenericArrayType, Type {

    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && genericComponentType == other.genericComponentType
    }

    override fun toString(): String = getTypeName()

    override fun getGenericComponentType(): Type = componentType

    override fun getTypeName(): String = typeToString(componentType) + "[]"

    override fun hashCode(): Int = genericComponentType.hashCode()
}
