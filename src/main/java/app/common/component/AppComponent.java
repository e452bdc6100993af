package app.common.component;

/**
 * What ActivityModule.provideResources() hands to the presenters.
 */
public interface AppComponent {
}
