/*
 * Implements MainComponent without doing any injection work: the constructor only copies the
 * builder's ContextModule into a local, and inject(AndroidApplication) has an empty body.
 */
package app.di.component;

import ir.selbenex.app.AndroidApplication;

import app.di.module.ContextModule;

public final class MainComponentImpl implements MainComponent {

  public MainComponentImpl(Builder builder, ActivityModuleParam params) {

    ContextModule contextModule = builder.contextModule;
  }

  @Override
  public void inject(AndroidApplication application) {

  }

  public static final class Builder {

    public ContextModule contextModule;

    public Builder(ActivityModuleParam param) {
    }
  }

}
