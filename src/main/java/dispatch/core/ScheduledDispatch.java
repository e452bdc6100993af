package dispatch.core;

/**
 * Implemented by the Handler dispatchers; callers use it only as a type.
 */
public interface ScheduledDispatch {
}
