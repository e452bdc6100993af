/*
 * On start it builds MainComponentImpl with a ContextModule that wraps the application. It stores
 * the result in appComponent for activities to read, then has it inject the application itself.
 */
package ir.selbenex.app;

import android.app.Application;

import app.di.component.ActivityModuleParam;
import app.di.component.MainComponent;
import app.di.component.MainComponentImpl;
import app.di.module.ContextModule;

/**
 * Builds the application's component, which BaseActivity reads as appComponent.
 */
public class AndroidApplication extends Application {
    public MainComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        MainComponentImpl.Builder builder = new MainComponentImpl.Builder(new ActivityModuleParam());
        // The builder must hold the context module before MainComponentImpl is built from it.
        builder.contextModule = new ContextModule(this);
        appComponent = new MainComponentImpl(builder, new ActivityModuleParam());
        appComponent.inject(this);
    }
}
