// Stand-in for Vungle's VungleException: the error handed to Vungle callbacks (never sent here).
package com.vungle.warren.error;

public class VungleException extends Exception {
}
