/*
 * Reuses every field of CommonLoginResult unchanged as the result of account registration.
 */
package me.lordatec.common.api.result;

public class CommonRegisterAccountResult extends CommonLoginResult {
	private static final long serialVersionUID = -5564502526356721203L;
}
