package oracle.cluster.util;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import oracle.cluster.resources.PrCgMsgID;

/**
 * Holds no state. Each call builds its own digest or cipher.
 */
public class CryptoUtil {
    
    public CryptoUtil() {
	}
    
    // Get the SHA-256 hash of the given text
    public byte[] getHash(String textPassword) throws CryptoUtilException {

        try {
                // getBytes() uses the platform default charset, so the hash of non-ASCII text
                // depends on that charset.
                byte[] plainText = textPassword.getBytes();
        
                // Compute message digest for SHA algorithm
                MessageDigest messageDigest = MessageDigest.getInstance(CryptoAlg.SHA256.toString());
                messageDigest.update(plainText);
        
                // Get the digest
                byte[] bytes = messageDigest.digest();
        
                return bytes;
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoUtilException(PrCgMsgID.GET_HASH_CODE_FAILED, e);        
        }
    }
    
    public byte[] encrypt(String key, String plainText) throws CryptoUtilException {
        // Uses CryptoAlg.AES as the default algorithm.
        return encrypt(CryptoAlg.AES, key, plainText);
    }
    
    
    /**
     * Encrypt the given plain text using the specified cryptographic algorithm and the secret key.
     * 
     * @param cAlg the cryptographic algorithm
     * @param key the secret key as a hex digit string
     * @param plainText the text to encrypt
     * @return the encrypted bytes
     * @throws CryptoUtilException
     */
    public byte[] encrypt(CryptoAlg cAlg, String key, String plainText) throws CryptoUtilException {
        try {
            // The same string names both the key algorithm and the Cipher transformation.
            String cryptoAlg = cAlg.toString();
            
            // Convert the key (which is hex digit string) to bytes
            byte [] encodedKeyArr = hex2Byte(key);
            
            // Generate secret key        
            SecretKey encodedKey = new SecretKeySpec(encodedKeyArr, cryptoAlg);        
    
            // Create the cipher
            Cipher encCipher = Cipher.getInstance(cryptoAlg);
            // Initialize the cipher for encryption
            encCipher.init(Cipher.ENCRYPT_MODE, encodedKey);    
    
            // Convert the given text into bytes
            byte [] byteArr = plainText.getBytes();
            
            // Encrypt the bytes
            byte[] encArr = encCipher.doFinal(byteArr);
            
            // Any cipher or key error is wrapped as ENCRYPTION_FAILED, with the original exception
            // kept as the cause.
            return encArr;        
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoUtilException(PrCgMsgID.ENCRYPTION_FAILED, e);
        } catch (InvalidKeyException e) {
            throw new CryptoUtilException(PrCgMsgID.ENCRYPTION_FAILED, e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoUtilException(PrCgMsgID.ENCRYPTION_FAILED, e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoUtilException(PrCgMsgID.ENCRYPTION_FAILED, e);
        } catch (BadPaddingException e) {
            throw new CryptoUtilException(PrCgMsgID.ENCRYPTION_FAILED, e);
        }
    }
    
    
    public String decrypt(String key, byte[] cipherTxtArr) throws CryptoUtilException {
        return decrypt(CryptoAlg.AES, key, cipherTxtArr);
    }
    
    /**
     * Decrypts the encrypted bytes using the given algorithm name and secret key.
     * @param cAlg the cryptographic algorithm
     * @param key the secret key as a hex digit string
     * @param cipherTxtArr the encrypted bytes
     * @return the decrypted text
     * @throws CryptoUtilException
     */
    public String decrypt(CryptoAlg cAlg, String key, byte[] cipherTxtArr) throws CryptoUtilException {        
        try {
            String cryptoAlg = cAlg.toString();
            // Create the cipher 
            Cipher decCipher = Cipher.getInstance(cryptoAlg);
            
            // Generate secret key
            byte[] encoded = hex2Byte( key );
            // The key length must suit the algorithm; for example, 32 hex digits give 16 bytes.
            // Otherwise the InvalidKeyException becomes DECRYPTION_FAILED.
            SecretKey decKey = new SecretKeySpec(encoded, cryptoAlg);
            
            decCipher.init(Cipher.DECRYPT_MODE, decKey);
            byte [] decArr = decCipher.doFinal(cipherTxtArr);                            
            // Decodes with the default charset, which must match the one encrypt used.
            String decStr = new String(decArr);            
        
            return decStr;
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoUtilException(PrCgMsgID.DECRYPTION_FAILED, e);
        } catch (InvalidKeyException e) {
            throw new CryptoUtilException(PrCgMsgID.DECRYPTION_FAILED, e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoUtilException(PrCgMsgID.DECRYPTION_FAILED, e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoUtilException(PrCgMsgID.DECRYPTION_FAILED, e);
        } catch (BadPaddingException e) {
            throw new CryptoUtilException(PrCgMsgID.DECRYPTION_FAILED, e);
        }
    }
    
    public String byte2Hex (byte[] bytes) {
        StringBuffer hexStr = new StringBuffer();
        
        String stmp = null;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps negative bytes to 0..255. For example, (byte)-1 becomes "ff".
            stmp = Integer.toHexString(bytes[i] & 0xFF);
        
            // Single digits get a leading zero, so 10 becomes "0a" and each byte yields exactly
            // two characters.
            if (stmp.length() == 1)
                hexStr.append("0" + stmp);
            else
                hexStr.append(stmp);
        
        
            if (i < bytes.length -1)
                hexStr.append("");
            
        }
        return hexStr.toString();
    }

    public byte[] hex2Byte(String hex) {
        //convert hex to byte array
        byte[] bytes = new byte[hex.length() / 2];

        for (int i = 0; i < bytes.length; i++) {
            // Parses as an int, then casts, so "ff" becomes -1 instead of overflowing a byte
            // parse. Non-hex text throws an unchecked NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2*i, 2*i+2), 16);
        }
        return bytes;
    }

    public String getDecryptedPassword(String encryptKey, String encryptedPassword) throws CryptoUtilException {
        // Expects the hex form of the cipher bytes, as produced by byte2Hex(encrypt(key, text)).
        byte[] passArr = hex2Byte(encryptedPassword);
        String decryptPass = decrypt(encryptKey, passArr);
        
        return decryptPass;
    }

}
