/*
 * Empty class passed to the AppComponentImpl and Builder constructors.
 */
package app.di.component;

public class AppModule {

}
