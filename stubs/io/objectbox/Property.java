/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. A property of an entity: its field name and the id its value
 * is stored under. A virtual property has no field: it holds the target id of a ToOne.
 */
package io.objectbox;

public class Property<ENTITY> {
    public final int id;
    public final String name;
    public final boolean isId;
    public final boolean isVirtual;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(id, name, false, false);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isVirtual) {
        this(id, name, false, isVirtual);
    }

    /**
     * The ordinal, type and dbName are ignored, whereas the real Property keeps them.
     */
    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this(id, name, isId, false);
    }

    private Property(int id, String name, boolean isId, boolean isVirtual) {
        this.id = id;
        this.name = name;
        this.isId = isId;
        this.isVirtual = isVirtual;
    }
}
