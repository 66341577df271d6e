package e;

/**
 * Stand-in for the class that the obfuscated Kotlin runtime copy in 001_app/src/main/java/e/d/a/a.java
 * throws from d(): Kotlin's KotlinNullPointerException, here under its obfuscated name.
 */
public class a extends NullPointerException {
}
