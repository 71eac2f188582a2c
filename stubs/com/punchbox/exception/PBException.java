/* Stand-in for the PunchBox ad SDK (not served by any registry): an ad request's failure. */
package com.punchbox.exception;

public class PBException extends Exception {
}
