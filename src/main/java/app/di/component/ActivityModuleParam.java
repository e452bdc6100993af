/*
 * Empty class that MainComponentImpl and its Builder take as a constructor argument.
 */
package app.di.component;

public class ActivityModuleParam {

}
