package ads.base;

import java.lang.reflect.Field;

/**
 * Reads an object's fields by reflection, one step at a time, for the ad-detail gatherers: a step that
 * finds nothing gives a wrapper of null, so a chain of steps ends in null rather than throwing.
 */
public class FieldWrapper {
    public final Object target;

    private FieldWrapper(Object target) {
        this.target = target;
    }

    public static FieldWrapper wrap(Object target) {
        return new FieldWrapper(target);
    }

    /** The value of the field of this name (declared by the target's class or a superclass). */
    public FieldWrapper fieldNamed(String name) {
        for (Class<?> c = target == null ? null : target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return new FieldWrapper(field.get(target));
            } catch (NoSuchFieldException ignored) {
            } catch (Exception e) {
                break;
            }
        }
        return new FieldWrapper(null);
    }

    /** The first field of the target whose value is of this type; null when there is none. */
    public FieldWrapper findFieldOfType(Class<?> type) {
        for (Class<?> c = target == null ? null : target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    Object value = field.get(target);
                    if (type.isInstance(value)) return new FieldWrapper(value);
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /** The target if it is of this type, else null. */
    public Object castTo(Class<?> type) {
        return type.isInstance(target) ? target : null;
    }
}
