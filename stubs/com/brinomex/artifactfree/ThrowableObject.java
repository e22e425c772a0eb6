// Working replacement of the Cerberus X runtime's ThrowableObject (base of thrown objects; unchecked).
package com.brinomex.artifactfree;

public class ThrowableObject extends RuntimeException
{
}
