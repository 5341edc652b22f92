package app.reflect.types

import java.lang.reflect.Type

/** A type's readable name: a class by its binary name, an array class as its element's name and one "[]" per dimension. */
internal fun typeToString(type: Type): String {
    if (type !is Class<*>) return type.toString()
    var element: Class<*> = type
    var dimensions = 0
    // Example: String[][] unwraps twice, giving "java.lang.String[][]" instead of
    // "[[Ljava.lang.String;".
    while (element.isArray) {
        element = element.componentType
        dimensions++
    }
    return element.name + "[]".repeat(dimensions)
}
