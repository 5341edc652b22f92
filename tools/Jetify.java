/*
 * Rewrites the support-library class names inside compiled class files to their AndroidX names, in
 * place. main passes each file given on the command line to rewrite, which walks the constant pool
 * entry by entry, sends every Utf8 string through map and copies the other entries as they are.
 * Only the pool changes, so the entry count and every index stay the same, and the bytes after the
 * pool are copied unchanged. A file is written back only when at least one string changed.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Points the support-library classes that AARs built before AndroidX name (ARouter, material-dialogs)
 * at their AndroidX classes, as the Android build's jetifier does: rewrites the class-file constant
 * pool of each file given. Run by tools/android-build.sh.
 */
public class Jetify {
    /**
     * Keys are matched as plain substrings, in insertion order, so a key also rewrites
     * descriptors, e.g. "Landroid/support/v4/app/Fragment;" becomes
     * "Landroid/fragment/app/Fragment;" with the x kept, i.e. "Landroidx/fragment/app/Fragment;".
     * The annotation key is a package prefix and covers every class under it.
     */
    private static final Map<String, String> MAP = new LinkedHashMap<>();

    static {
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        MAP.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        MAP.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MAP.put("android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat");
        MAP.put("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils");
        MAP.put("android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat");
        MAP.put("android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap");
        MAP.put("android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat");
        MAP.put("android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText");
        MAP.put("android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray");
        MAP.put("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager");
        MAP.put("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        for (String file : args) {
            Path path = Path.of(file);
            byte[] out = rewrite(Files.readAllBytes(path));
            // A null result leaves the file untouched.
            if (out != null) Files.write(path, out);
        }
    }

    /** The class file with its names mapped, or null when it names none of them. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buffer);
        // Magic number, minor version and major version are copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of entries, because pool indices start at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same two-byte length and modified UTF-8 as a
                    // class-file Utf8 entry, so the new length is written for the mapped string.
                    String value = in.readUTF();
                    String mapped = map(value);
                    changed |= !mapped.equals(value);
                    out.writeUTF(mapped);
                    break;
                }
                // Class, String, MethodType, Module and Package entries hold one two-byte index.
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                // MethodHandle holds a one-byte kind and a two-byte index.
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // These entries hold four bytes: one int or float, or two indices.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                // Long and Double take two pool slots, so the next index is skipped.
                case 5: case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                // Without the entry's size the rest of the pool cannot be walked.
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!changed) return null;
        // The fields, methods and attributes refer to the pool only by index, so they are copied
        // as they are.
        in.transferTo(out);
        return buffer.toByteArray();
    }

    private static String map(String value) {
        // Strings without the support prefix skip the replacement loop.
        if (!value.contains("android/support/")) return value;
        for (Map.Entry<String, String> e : MAP.entrySet()) {
            value = value.replace(e.getKey(), e.getValue());
        }
        return value;
    }
}
