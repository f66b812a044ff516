/*
 * Stand-in for ObjectBox 2.x, whose native library Maven Central serves for x86-64 Linux only,
 * so the real store cannot open on Arm. Holds the target of a to-one relation, or only its id when
 * the source was read from the store.
 */
package io.objectbox.relation;

import io.objectbox.Cursor;
import io.objectbox.annotation.apihint.Internal;

public class ToOne<TARGET> {
    private final RelationInfo<?, TARGET> relationInfo;
    private TARGET target;
    private long targetId;

    /**
     * sourceEntity is ignored here, while ObjectBox's ToOne keeps it to load the target.
     */
    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.relationInfo = relationInfo;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : relationInfo.targetInfo.getIdGetter().getId(target);
    }

    public void setTargetId(long targetId) {
        this.target = null;
        this.targetId = targetId;
    }

    /**
     * The id of the target, which a target set before its own put gets once it is put.
     */
    public long getTargetId() {
        if (target != null) {
            targetId = relationInfo.targetInfo.getIdGetter().getId(target);
        }
        return targetId;
    }

    /**
     * True when the target has not been put yet, so the source's put must put it first.
     */
    @Internal
    public boolean internalRequiresPutTarget() {
        return target != null && getTargetId() == 0;
    }

    @Internal
    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetCursor.put(target);
    }
}
