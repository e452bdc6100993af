package app.common.component;

/**
 * The AppComponent that ActivityModule builds; it holds nothing.
 */
public final class ResourcesComponent implements AppComponent {
}
