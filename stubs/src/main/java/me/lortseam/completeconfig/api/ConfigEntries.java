// Stand-in for CompleteConfig's ConfigEntries: with includeAll, every public field is an entry.
package me.lortseam.completeconfig.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigEntries {
  boolean includeAll() default false;
}
