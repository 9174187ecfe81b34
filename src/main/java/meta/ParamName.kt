package meta

/** Names a request parameter that a field holds (RequestSigner's server addresses). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ParamName(val name: String)
