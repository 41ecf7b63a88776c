package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler writes into each app; the runtime's
 * signatures name it. Every binding adapter here is static, so it has no members.
 */
public interface DataBindingComponent {
}
