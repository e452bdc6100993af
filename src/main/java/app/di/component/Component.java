/*
 * Marker interface with no methods, implemented by AppComponentImpl.
 */
package app.di.component;

public interface Component {

}
