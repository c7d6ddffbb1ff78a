// Stand-in for kotlin-reflect's SyntheticJavaPartsProvider (obfuscated e): the providers the
// composite a_2 holds; a_2 calls their members on a_2 itself.
package jo

interface e_2
