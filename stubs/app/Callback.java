// Stand-in for the cloud-phone SDK's helper (not served by any registry): only what src/main/java calls.
package app;

public interface Callback<T> {
    void call(T t);
}
