package annotations

/** Names a hidden constant (a server address or key) for those who read the code. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class Named(val name: String)
