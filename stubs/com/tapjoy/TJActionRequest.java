// Stand-in for a Tapjoy action request; the stand-in makes none.
package com.tapjoy;

public interface TJActionRequest { }
