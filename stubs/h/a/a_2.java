package h.a;

/**
 * Stand-in for the Dagger runtime's obfuscated javax.inject.Provider: a real Provider under its
 * short name.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
