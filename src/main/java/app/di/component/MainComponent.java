/*
 * Lets the application component inject its dependencies into AndroidApplication.
 */
package app.di.component;

import ir.selbenex.app.AndroidApplication;

public interface MainComponent {

  void inject(AndroidApplication application);
}
