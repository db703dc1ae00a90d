/*
 * Reads an Android binary XML buffer one event at a time, without building a tree. Each call to
 * next() walks the chunk headers from position. Chunks that carry no event (the string pool, the
 * resource map and the namespace start and end chunks) only update shared state: strings,
 * resourceIds and namespaces. Element and text chunks stop the walk and become the current event.
 * All string lookups go through string(), so a string pool must be read before any name can
 * resolve. The attribute accessors read the attributes of the current START_TAG, which next()
 * clears at the start of each call.
 */
package model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * A pull parser over compiled (binary) XML, as found in an APK's AndroidManifest.xml. The file is a
 * chain of chunks: a string pool (UTF-8 or UTF-16), an optional resource-id map that gives the
 * framework attribute ids of the attribute names, namespace starts and ends, and element starts and
 * ends with typed attribute values. Events: START_DOCUMENT 1, END_DOCUMENT 2, START_TAG 3, END_TAG 4,
 * TEXT 5. After construction eventType is START_DOCUMENT; next() moves on and returns the new event.
 * depth is 1 on the root element's start and end tags. Attribute values are given as text: strings
 * as written, integers in decimal, booleans as "true"/"false", references as "@0x7f010000".
 */
public class BinaryXmlParser {
    public static final int START_DOCUMENT = 1;
    public static final int END_DOCUMENT = 2;
    public static final int START_TAG = 3;
    public static final int END_TAG = 4;
    public static final int TEXT = 5;

    public static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    /**
     * These are the chunk type ids found in the first 16-bit field of every chunk header.
     */
    private static final int RES_STRING_POOL_TYPE = 0x0001;
    private static final int RES_XML_TYPE = 0x0003;
    private static final int RES_XML_START_NAMESPACE_TYPE = 0x0100;
    private static final int RES_XML_END_NAMESPACE_TYPE = 0x0101;
    private static final int RES_XML_START_ELEMENT_TYPE = 0x0102;
    private static final int RES_XML_END_ELEMENT_TYPE = 0x0103;
    private static final int RES_XML_CDATA_TYPE = 0x0104;
    private static final int RES_XML_RESOURCE_MAP_TYPE = 0x0180;
    /**
     * This bit in the string pool's flags word marks the strings as UTF-8; without it they are
     * read as UTF-16.
     */
    private static final int UTF8_FLAG = 1 << 8;

    // Framework attribute ids, used when a compiled manifest leaves an attribute name empty.
    private static final HashMap<Integer, String> ANDROID_ATTRS = new HashMap<>();

    static {
        ANDROID_ATTRS.put(0x01010001, "label");
        ANDROID_ATTRS.put(0x01010003, "name");
        ANDROID_ATTRS.put(0x0101020c, "minSdkVersion");
        ANDROID_ATTRS.put(0x0101021b, "versionCode");
        ANDROID_ATTRS.put(0x0101021c, "versionName");
        ANDROID_ATTRS.put(0x01010270, "targetSdkVersion");
        ANDROID_ATTRS.put(0x01010271, "maxSdkVersion");
        ANDROID_ATTRS.put(0x0101055b, "isFeatureSplit");
        ANDROID_ATTRS.put(0x01010576, "versionCodeMajor");
        ANDROID_ATTRS.put(0x01010519, "version");
    }

    /**
     * A little-endian copy of the caller's buffer; the parse stops at end and resumes at position,
     * the start of the next unread chunk.
     */
    private final ByteBuffer buffer;
    private final int end;
    private int position;
    /**
     * Stays empty until the string pool chunk is read, so until then every string lookup returns
     * null.
     */
    private String[] strings = new String[0];
    private int[] resourceIds = new int[0];
    // prefix -> uri and uri -> prefix of the namespaces in scope, innermost last
    private final ArrayList<String[]> namespaces = new ArrayList<>();

    public int eventType = START_DOCUMENT;
    public int depth;

    private String name;
    private String namespace = "";
    /**
     * Each record holds five ints: the namespace string index, the name string index, the raw
     * value string index, the value type byte, and the value data.
     */
    private final ArrayList<int[]> attributes = new ArrayList<>();

    public BinaryXmlParser(ByteBuffer source) {
        // Working on a duplicate keeps the caller's position and byte order unchanged.
        ByteBuffer buf = source.duplicate();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = buf;
        int start = buf.position();
        int limit = buf.limit();
        // The data must hold at least an 8-byte header whose type is RES_XML_TYPE, or construction
        // throws.
        if (limit - start < 8 || (buf.getShort(start) & 0xffff) != RES_XML_TYPE) {
            throw new IllegalArgumentException("Not a binary XML file");
        }
        int headerSize = buf.getShort(start + 2) & 0xffff;
        int size = buf.getInt(start + 4);
        // The declared size is used only if it is positive and fits; with limit 1000 and size
        // 1200, end becomes 1000.
        this.end = size > 0 && start + size <= limit ? start + size : limit;
        // The first chunk begins right after the file header, so it starts at the header size
        // rather than at a fixed 8.
        this.position = start + headerSize;
    }

    public final int getDepth() {
        return depth;
    }

    /** The element's name on start and end tags, else null. */
    public final String getName() {
        return name;
    }

    /** The element's namespace uri, "" when it has none. */
    public final String getNamespace() {
        return namespace == null ? "" : namespace;
    }

    public final int getAttributeCount() {
        // Outside a START_TAG this returns -1, so the loops in getAttributeValue(String, String)
        // run zero times.
        return eventType == START_TAG ? attributes.size() : -1;
    }

    public final String getAttributeNamespace(int index) {
        String uri = string(attributes.get(index)[0]);
        return uri == null ? "" : uri;
    }

    /** The prefix bound to the attribute's namespace ("android" for the framework), "" if none. */
    public final String getAttributePrefix(int index) {
        String uri = getAttributeNamespace(index);
        if (uri.isEmpty()) {
            return "";
        }
        // Bindings are searched from the innermost one outward; if the framework uri has no
        // binding, the prefix still comes back as "android".
        for (int i = namespaces.size() - 1; i >= 0; i--) {
            String[] binding = namespaces.get(i);
            if (uri.equals(binding[1])) {
                return binding[0] == null ? "" : binding[0];
            }
        }
        return ANDROID_NAMESPACE.equals(uri) ? "android" : "";
    }

    public final String getAttributeName(int index) {
        int nameIndex = attributes.get(index)[1];
        String attrName = string(nameIndex);
        // If the name string is missing or empty, the name is looked up by its id in the resource
        // map; if the id is unknown, "" comes back.
        if (attrName == null || attrName.isEmpty()) {
            int id = getAttributeNameResource(index);
            String known = ANDROID_ATTRS.get(id);
            if (known != null) {
                return known;
            }
            return attrName == null ? "" : attrName;
        }
        return attrName;
    }

    /** The framework attribute id of the attribute's name from the resource map, 0 if none. */
    public final int getAttributeNameResource(int index) {
        int nameIndex = attributes.get(index)[1];
        // The resource map runs parallel to the string pool, so an attribute's name index is also
        // its position in resourceIds.
        return nameIndex >= 0 && nameIndex < resourceIds.length ? resourceIds[nameIndex] : 0;
    }

    public final String getAttributeValue(int index) {
        int[] attr = attributes.get(index);
        int raw = attr[2];
        int type = attr[3];
        int data = attr[4];
        // The type is the byte at offset 15 of the attribute record; a reference whose data is
        // 0x7f010000 comes out as "@0x7f010000".
        switch (type) {
            case 0x03: // string
                String s = string(data);
                if (s == null) {
                    s = string(raw);
                }
                return s == null ? "" : s;
            case 0x01: // reference
                return String.format(Locale.ROOT, "@0x%08x", data);
            case 0x02: // attribute reference
                return String.format(Locale.ROOT, "?0x%08x", data);
            case 0x04: // float
                return Float.toString(Float.intBitsToFloat(data));
            case 0x05: // dimension
                // The low 4 bits pick the unit. Data 0x00001001 has unit 1 and radix 0, and its
                // masked mantissa 4096 times 1/256 gives 16, so the text is "16.0dip". Unit
                // indexes 6 to 15 add no suffix.
                return complexToFloat(data) + DIMENSION_UNITS[data & 0xf];
            case 0x06: // fraction
                // A fraction is shown times 100, with "%" when the unit bit is 0 and "%p"
                // otherwise.
                return complexToFloat(data) * 100 + ((data & 0xf) == 0 ? "%" : "%p");
            case 0x10: // decimal int
                return Integer.toString(data);
            case 0x11: // hex int
                return String.format(Locale.ROOT, "0x%08x", data);
            case 0x12: // boolean
                return data != 0 ? "true" : "false";
            case 0x1c: case 0x1d: case 0x1e: case 0x1f: // colours
                return String.format(Locale.ROOT, "#%08x", data);
            case 0x00: // null
                String rawText = string(raw);
                return rawText == null ? "" : rawText;
            default:
                String other = string(raw);
                // For types not listed here, the raw string is used if there is one, else the data
                // in decimal.
                return other != null ? other : Integer.toString(data);
        }
    }

    /** The value of the attribute with this namespace uri ("" for none) and name, or null. */
    public final String getAttributeValue(String namespaceUri, String attrName) {
        int count = getAttributeCount();
        for (int i = 0; i < count; i++) {
            String ns = getAttributeNamespace(i);
            // A null namespaceUri matches any namespace, while "" matches only attributes with no
            // namespace; the first match is the one returned.
            if ((namespaceUri == null || namespaceUri.equals(ns)) && attrName.equals(getAttributeName(i))) {
                return getAttributeValue(i);
            }
        }
        return null;
    }

    private static final String[] DIMENSION_UNITS = {"px", "dip", "sp", "pt", "in", "mm", "", "", "", "", "", "", "", "", "", ""};
    /**
     * Bits 4 and 5 of a complex value choose which of these four scales applies to its mantissa.
     */
    private static final float[] RADIX_MULTS = {1.0f / (1 << 8), 1.0f / (1 << 15), 1.0f / (1 << 23), 1.0f / (1L << 31)};

    private static float complexToFloat(int complex) {
        // Masking off the low 8 bits leaves the mantissa shifted left by 8, which the multipliers
        // undo along with the radix.
        return (complex & 0xffffff00) * RADIX_MULTS[(complex >> 4) & 3];
    }

    /** Moves to the next event and returns it; END_DOCUMENT stays once reached. */
    public final int next() {
        // Once END_DOCUMENT is reached, it is returned on every later call without reading any
        // more data.
        if (eventType == END_DOCUMENT) {
            return END_DOCUMENT;
        }
        // The decrement waits until the call after an END_TAG, so the end tag reports the same
        // depth as its start tag. For the root element: start 1, end 1, then 0.
        if (eventType == END_TAG) {
            depth--;
        }
        // Clearing these first keeps the previous event's name and attributes from showing through
        // on TEXT or END_DOCUMENT.
        name = null;
        namespace = "";
        attributes.clear();
        // Each pass needs a whole 8-byte header: type, header size and total size.
        while (position + 8 <= end) {
            int chunkStart = position;
            int type = buffer.getShort(chunkStart) & 0xffff;
            int headerSize = buffer.getShort(chunkStart + 2) & 0xffff;
            int size = buffer.getInt(chunkStart + 4);
            // A size under 8 would never move position forward, and an oversized chunk would run
            // past end, so either one ends the document.
            if (size < 8 || chunkStart + size > end) {
                break;
            }
            // position moves past the chunk before it is handled, so a return from inside the
            // switch resumes at the next chunk.
            position = chunkStart + size;
            switch (type) {
                case RES_STRING_POOL_TYPE:
                    readStringPool(chunkStart, headerSize);
                    break;
                case RES_XML_RESOURCE_MAP_TYPE: {
                    // The map holds one 32-bit id per entry after the chunk header.
                    int count = (size - headerSize) / 4;
                    resourceIds = new int[count];
                    for (int i = 0; i < count; i++) {
                        resourceIds[i] = buffer.getInt(chunkStart + headerSize + i * 4);
                    }
                    break;
                }
                case RES_XML_START_NAMESPACE_TYPE: {
                    int ext = chunkStart + headerSize;
                    // The chunk body starts with the prefix index and then the uri index; the new
                    // binding is pushed as the innermost one.
                    namespaces.add(new String[]{string(buffer.getInt(ext)), string(buffer.getInt(ext + 4))});
                    break;
                }
                case RES_XML_END_NAMESPACE_TYPE:
                    // An end chunk with no open namespace is ignored rather than failing.
                    if (!namespaces.isEmpty()) {
                        namespaces.remove(namespaces.size() - 1);
                    }
                    break;
                case RES_XML_START_ELEMENT_TYPE: {
                    int ext = chunkStart + headerSize;
                    String ns = string(buffer.getInt(ext));
                    namespace = ns == null ? "" : ns;
                    name = string(buffer.getInt(ext + 4));
                    // The attribute offset is counted from the start of the element body; records
                    // are attributeSize bytes apart.
                    int attributeStart = buffer.getShort(ext + 8) & 0xffff;
                    int attributeSize = buffer.getShort(ext + 10) & 0xffff;
                    int attributeCount = buffer.getShort(ext + 12) & 0xffff;
                    for (int i = 0; i < attributeCount; i++) {
                        int at = ext + attributeStart + i * attributeSize;
                        attributes.add(new int[]{
                                buffer.getInt(at),
                                buffer.getInt(at + 4),
                                buffer.getInt(at + 8),
                                buffer.get(at + 15) & 0xff,
                                buffer.getInt(at + 16)});
                    }
                    // Raised here and lowered only on the call after the matching END_TAG.
                    depth++;
                    eventType = START_TAG;
                    return eventType;
                }
                case RES_XML_END_ELEMENT_TYPE: {
                    int ext = chunkStart + headerSize;
                    String ns = string(buffer.getInt(ext));
                    namespace = ns == null ? "" : ns;
                    name = string(buffer.getInt(ext + 4));
                    eventType = END_TAG;
                    return eventType;
                }
                case RES_XML_CDATA_TYPE: {
                    // A TEXT event carries no text: the name is null and there are no attributes.
                    eventType = TEXT;
                    return eventType;
                }
                default:
                    // unknown chunks are skipped by their size
                    break;
            }
        }
        eventType = END_DOCUMENT;
        return eventType;
    }

    private String string(int index) {
        // An index of -1, which is how a missing string is stored, and any index outside the pool
        // both give null.
        return index >= 0 && index < strings.length ? strings[index] : null;
    }

    private void readStringPool(int chunkStart, int headerSize) {
        // The header holds the string count at offset 8, the flags at 16 and the start of the
        // string data at 20; the offset table begins right after the header.
        int count = buffer.getInt(chunkStart + 8);
        int flags = buffer.getInt(chunkStart + 16);
        int stringsStart = buffer.getInt(chunkStart + 20);
        boolean utf8 = (flags & UTF8_FLAG) != 0;
        String[] pool = new String[count];
        for (int i = 0; i < count; i++) {
            int offset = buffer.getInt(chunkStart + headerSize + i * 4);
            int at = chunkStart + stringsStart + offset;
            pool[i] = utf8 ? readUtf8(at) : readUtf16(at);
        }
        // A later string pool chunk would replace this one entirely.
        strings = pool;
    }

    private String readUtf8(int at) {
        // UTF-16 length (skipped), then UTF-8 byte length; each is one byte, or two when the high bit is set
        int first = buffer.get(at) & 0xff;
        at += (first & 0x80) != 0 ? 2 : 1;
        int len = buffer.get(at) & 0xff;
        if ((len & 0x80) != 0) {
            // In the two-byte form, the low 7 bits of the first byte are the high part: bytes 0x81
            // and 0x05 give (1 << 8) | 5 = 261.
            len = ((len & 0x7f) << 8) | (buffer.get(at + 1) & 0xff);
            at += 2;
        } else {
            at += 1;
        }
        // Exactly len bytes are copied, so the terminator after the string is never read.
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = buffer.get(at + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private String readUtf16(int at) {
        int len = buffer.getShort(at) & 0xffff;
        if ((len & 0x8000) != 0) {
            // A length with the high bit set spans two 16-bit units: 0x8001 then 0x0002 gives (1
            // << 16) | 2 = 65538.
            len = ((len & 0x7fff) << 16) | (buffer.getShort(at + 2) & 0xffff);
            at += 4;
        } else {
            at += 2;
        }
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // getChar reads little-endian, following the byte order the constructor set on the
            // buffer.
            chars[i] = buffer.getChar(at + i * 2);
        }
        return new String(chars);
    }
}
